/*
 * Builds the Controllers preferences window from Swing lists and combo boxes and shows the
 * controller list, its detection groups' matches, the list's MIDI ports and the context's notices.
 * Buttons and switches call into the list directly, and the list's changes come back through
 * refresh. The dialog registers itself with the context as the preferences view while it is open
 * and replaces itself with an empty view once closed. refresh rebuilds every list and refills the
 * combo boxes while keeping their selections.
 */
package com.drarovan.flt.prefs;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

import com.drarovan.flt.app.AppContext;

import unnamed.ControllerDefinition;
import unnamed.DetectedController;
import unnamed.DetectionGroup;

/**
 * Preferences > Controllers: the controllers in the list, the controllers found on the same ports
 * (to pick one), the MIDI ports and the notices. The user adds a controller with the ports picked
 * for its first input and output, removes one, suspends and resumes the port notices, and turns
 * detection on or off.
 */
public class ControllersDialog extends JDialog implements PreferencesView {
    private final AppContext context;
    /**
     * Taken from the context once, in the constructor; every action and refresh works on this same
     * list.
     */
    private final DeviceChainList list;
    private final JList<ControllerSlot> slots = new JList<>();
    private final JList<DetectedController> detections = new JList<>();
    private final JList<MidiPort> inputs = new JList<>();
    private final JList<MidiPort> outputs = new JList<>();
    private final JList<String> notices = new JList<>();
    private final JComboBox<ControllerDefinition> definitions = new JComboBox<>();
    private final JComboBox<MidiPort> input = new JComboBox<>();
    private final JComboBox<MidiPort> output = new JComboBox<>();

    public ControllersDialog(Frame owner, AppContext context) {
        super(owner, "Controllers");
        this.context = context;
        this.list = context.getControllers();
        // Zero rows with one column stacks the four parts vertically, however many are added.
        JPanel lists = new JPanel(new GridLayout(0, 1));
        lists.add(titled("Controllers", slots));
        lists.add(titled("Found on the same ports: pick one", detections));
        JPanel ports = new JPanel(new GridLayout(1, 2));
        ports.add(titled("MIDI inputs", inputs));
        ports.add(titled("MIDI outputs", outputs));
        lists.add(ports);
        lists.add(titled("Notices", notices));
        JPanel actions = new JPanel(new GridLayout(2, 1));
        JPanel addRow = new JPanel();
        JPanel switchRow = new JPanel();
        actions.add(addRow);
        actions.add(switchRow);
        addRow.add(definitions);
        addRow.add(input);
        addRow.add(output);
        addRow.add(button("Add", this::add));
        // Removing with notify on lets the list save and show the change.
        switchRow.add(button("Remove", () -> {
            if (slots.getSelectedValue() != null) {
                list.removeSlot(slots.getSelectedValue(), true);
            }
        }));
        // Hands the selected detection to the list; with nothing selected, the button does
        // nothing.
        switchRow.add(button("Use found", () -> {
            if (detections.getSelectedValue() != null) {
                list.addChain(detections.getSelectedValue());
            }
        }));
        JToggleButton suspend = new JToggleButton("Suspend port notices");
        // The toggle's new state decides which call is made, so each press alternates suspend and
        // resume.
        suspend.addActionListener(event -> {
            if (suspend.isSelected()) {
                list.suspend();
            } else {
                list.resume();
            }
        });
        switchRow.add(suspend);
        // Starts from the list's current switch; applyEnabled calls its hook only when the value
        // really changes.
        JCheckBox detect = new JCheckBox("Detect controllers", list.isAutoDetectEnabled());
        detect.addActionListener(event -> list.applyEnabled(detect.isSelected()));
        switchRow.add(detect);
        getContentPane().add(lists, BorderLayout.CENTER);
        getContentPane().add(actions, BorderLayout.SOUTH);
        // From here on the context can ask this dialog to refresh.
        context.setPreferencesView(this);
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent event) {
                // windowClosed fires because the dialog is disposed on close; after that the
                // context holds an empty view instead of this dialog.
                context.setPreferencesView(() -> {});
            }
        });
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Fills the lists once before the first showing; later updates arrive through the
        // registered view.
        refresh();
        setSize(900, 600);
        setLocationRelativeTo(owner);
    }

    private static JPanel titled(String title, JList<?> content) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JLabel(title), BorderLayout.NORTH);
        panel.add(new JScrollPane(content), BorderLayout.CENTER);
        return panel;
    }

    private static JButton button(String text, Runnable action) {
        JButton button = new JButton(text);
        button.addActionListener(event -> action.run());
        return button;
    }

    /**
     * Adds the picked controller, with the picked ports in its first input and output slots.
     */
    private void add() {
        // Port slot 0 is filled only when a port is picked and the controller has such a slot;
        // other port slots keep their empty names.
        ControllerSlot slot = list.createSlot((ControllerDefinition) definitions.getSelectedItem());
        if (input.getSelectedItem() != null && slot.getInputCount() > 0) {
            slot.getInputSlot(0).setPort((MidiPort) input.getSelectedItem());
        }
        // Output slots are counted through the name array's length.
        if (output.getSelectedItem() != null && slot.getOutputNames().length > 0) {
            slot.getOutputSlot(0).setPort((MidiPort) output.getSelectedItem());
        }
    }

    @Override
    public void refresh() {
        // Each list is replaced whole from the current model, so selections in these lists do not
        // survive a refresh.
        slots.setListData(list.getSlots().toArray(new ControllerSlot[0]));
        // All groups' matches are flattened into one list, group by group in the list's order.
        detections.setListData(list.getChains().stream().map(DetectionGroup::getMatches).flatMap(List::stream).toArray(DetectedController[]::new));
        inputs.setListData(list.getInputPorts().toArray(new MidiPort[0]));
        outputs.setListData(list.getOutputPorts().toArray(new MidiPort[0]));
        notices.setListData(context.getNotices().toArray(new String[0]));
        refill(definitions, context.getControllerRegistry().getDefinitions().toArray(new ControllerDefinition[0]));
        refill(input, list.getInputPorts().toArray(new MidiPort[0]));
        refill(output, list.getOutputPorts().toArray(new MidiPort[0]));
    }

    /**
     * removeAllItems drops the selection, so it is saved first. Adding to an empty model selects
     * the first item, and an uneditable combo box ignores setSelectedItem for an item no longer
     * present, so a vanished selection falls back to the first item.
     */
    private static <T> void refill(JComboBox<T> box, T[] items) {
        Object selected = box.getSelectedItem();
        box.removeAllItems();
        for (T item : items) {
            box.addItem(item);
        }
        if (selected != null) {
            box.setSelectedItem(selected);
        }
    }
}
