/*
 * Stores a time span as start and end, which the setters change independently, together with a
 * mutable list of sources. addTo turns the span into a lane-high rectangle on the view's x axis.
 */
package unnamed;

import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A span of a segment timeline and the sources that fill it.
 */
public class Segment implements Shape
{
    private double start;
    private double end;
    private final List<SegmentSource> sources = new ArrayList<>();

    public static Segment create(double start, double duration)
    {
        Segment segment = new Segment();
        segment.start = start;
        // The span is stored as an end time, so duration is always derived as end minus start.
        segment.end = start + duration;
        return segment;
    }

    public double getStart()
    {
        return start;
    }

    public double getEnd()
    {
        return end;
    }

    public double getDuration()
    {
        // Nothing keeps end after start, so this can be negative.
        return end - start;
    }

    /**
     * Moves the start; the end stays.
     */
    public void setStart(double start)
    {
        this.start = start;
    }

    public void setEnd(double end)
    {
        this.end = end;
    }

    public void setDuration(double duration)
    {
        // Keeps the start fixed and moves the end.
        end = start + duration;
    }

    public List getSources()
    {
        // Returns the live list, so changes made through it alter the segment.
        return sources;
    }

    public void setSources(List sources)
    {
        // Copying first keeps the call working when it is passed this segment's own list, which
        // clear would otherwise empty.
        List copy = new ArrayList<>(sources);
        this.sources.clear();
        this.sources.addAll(copy);
    }

    public void addSource(SegmentSource source)
    {
        // Duplicates are skipped using equals; setSources does not skip them.
        if (!sources.contains(source))
        {
            sources.add(source);
        }
    }

    public void removeSource(SegmentSource source)
    {
        sources.remove(source);
    }

    public Stream streamSources()
    {
        return sources.stream();
    }

    public Segment copy()
    {
        Segment copy = create(start, getDuration());
        // The copy gets its own list but shares the source objects.
        copy.sources.addAll(sources);
        return copy;
    }

    @Override
    public void addTo(GraphicsContext graphics, ArrangerView view)
    {
        double x = view.timeToX(start);
        // Only adds a path rectangle; the caller fills or strokes it.
        graphics.rectangle(x, 0, view.timeToX(end) - x, view.getLaneHeight());
    }
}
