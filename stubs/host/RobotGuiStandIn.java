// Stand-in for the robot's GUI, a host program: one plain Swing window holding the components the drivers name.
package host;

import com.ur.polyscope.io.swing.driver.G5ToolIOScreenDriver;
import com.ur.view.constants.dev.ToolDigitalOutputMode;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.*;

public class RobotGuiStandIn extends JFrame {

    /** Names the screen shown. */
    public final JLabel screen = new JLabel();
    /** The name of the confirm dialog button pushed last. */
    public volatile String answer;

    private RobotGuiStandIn() {
        setLayout(new FlowLayout());
        for (String name : new String[] {"programScreen.HeaderMenu", "installationScreen.HeaderMenu",
                "generalTab.G5InstallationTab", "showToolAction.ToolIOSwingView"}) {
            add(named(new JButton(name), name, e -> screen.setText(name)));
        }
        add(menu("fileManager.open.FileManagerButtonFactory", "loadProgram.ProgramFilePersistence",
                G5ToolIOScreenDriver.PROGRAM_HAS_NOT_BEEN_SAVED_DIALOG_TITLE));
        add(menu("fileManager.save.FileManagerButtonFactory", "saveInstallation.InstallationFilePersistence",
                G5ToolIOScreenDriver.CONFIRM_OVERWRITE_DIALOG_TITLE));
        add(screen);

        // The tool I/O view.
        JPanel mode = named(new JPanel(), "ToolModePanel.ToolIOSwingView", null);
        JPanel comm = named(new JPanel(), "ToolCommInfoPanel.ToolIOSwingView", null);
        mode.setEnabled(false);
        comm.setEnabled(false);
        JToggleButton enable = new JToggleButton("Enable");
        add(named(enable, "enableButton.ToolIOSwingView", e -> {
            mode.setEnabled(enable.isSelected());
            comm.setEnabled(enable.isSelected());
        }));
        ButtonGroup outputModes = new ButtonGroup();
        for (String name : new String[] {"outputmode.ToolIOSwingView", "powermode.ToolIOSwingView"}) {
            JRadioButton radio = named(new JRadioButton(name), name, null);
            outputModes.add(radio);
            mode.add(radio);
        }
        for (String name : new String[] {"digital0mode.ToolIOSwingView", "digital1mode.ToolIOSwingView"}) {
            mode.add(named(new JComboBox<>(ToolDigitalOutputMode.values()), name, null));
        }
        comm.add(named(new JComboBox<>(new String[] {"Standard", "Tool communication"}),
                "controlCombobox.ToolIOSwingView", null));
        comm.add(named(new JCheckBox("Analog inputs"), "analogInputs.ToolIOSwingView", null));
        add(mode);
        add(comm);
        setSize(1200, 400);
    }

    /** Builds the window on the event thread and shows it. */
    public static RobotGuiStandIn open() throws Exception {
        RobotGuiStandIn[] gui = new RobotGuiStandIn[1];
        SwingUtilities.invokeAndWait(() -> (gui[0] = new RobotGuiStandIn()).setVisible(true));
        return gui[0];
    }

    private JButton menu(String name, String item, String dialogTitle) {
        JPopupMenu popup = named(new JPopupMenu(), name + ".popup", null);
        popup.add(named(new JMenuItem(item), item, e -> confirm(dialogTitle)));
        return named(new JButton(name), name, e -> popup.show((Component) e.getSource(), 0, 30));
    }

    private void confirm(String title) {
        JDialog dialog = new JDialog(this, title);
        dialog.setLayout(new FlowLayout());
        for (String name : new String[] {"confirm.confirmMessageDialog", "cancel.confirmMessageDialog"}) {
            dialog.add(named(new JButton(name), name, e -> {
                answer = name;
                dialog.dispose();
            }));
        }
        dialog.pack();
        dialog.setVisible(true);
    }

    private static <T extends JComponent> T named(T component, String name, ActionListener action) {
        component.setName(name);
        if (action != null) {
            ((AbstractButton) component).addActionListener(action);
        }
        return component;
    }
}
