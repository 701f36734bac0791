/*
 * load reads the resource line by line. A "processor" line starts a new processor, and each
 * "number" line adds a NumberParameter child to it, so getChild indexes follow line order. A later
 * processor line starts afresh.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.drarovan.nitro.NumberParameter;

/**
 * A processor loaded from a .nitro resource under /nitro. The file names the processor on a
 * "processor" line and lists its parameters, one "number name value minimum maximum" line each, in
 * child order.
 */
public class NitroProcessor extends ProcessorAtom {
    private final List<NumberParameter> children = new ArrayList<>();

    public static NitroProcessor load(String path) {
        try (InputStream in = NitroProcessor.class.getResourceAsStream("/nitro/" + path)) {
            // getResourceAsStream returns null for a missing resource, which is reported as an
            // IllegalArgumentException.
            if (in == null) {
                throw new IllegalArgumentException("no processor " + path);
            }
            NitroProcessor processor = null;
            final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // A blank line splits into one empty word, which matches neither keyword and is
                // skipped.
                final String[] words = line.trim().split("\\s+");
                if (words[0].equals("processor")) {
                    processor = new NitroProcessor();
                } else if (words[0].equals("number")) {
                    // A number line is valid only after a processor line. Example: "number gain
                    // 0.5 0 1" gives a parameter named gain, with create receiving minimum 0,
                    // maximum 1 and value 0.5, in that order.
                    processor.children.add(new NumberParameter(words[1], RangedValueParameter.create(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[2]), CurveType.LINEAR, Row.NONE)));
                }
            }
            return processor;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Object getChild(int index) {
        return children.get(index);
    }
}
