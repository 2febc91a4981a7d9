/*
 * Drives the tool I/O installation screen in UI tests by finding Swing components by name and
 * pushing buttons, radio buttons and popup items, or reading their state. Navigation goes through
 * goTo, which pushes a button and then waits for the UI to settle. The file-menu actions first
 * open a header popup and then push an item inside it. The check methods poll the UI until a value
 * appears or TIMEOUT passes. Dialogs are looked up by title through the injected DialogRegistry.
 */
package com.ur.polyscope.io.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.ScreenComponentDriver;
import com.ur.polyscope.driver.api.dialog.DialogRegistry;
import com.ur.swing.JemmyUtils;
import com.ur.util.Waiting;
import com.ur.view.constants.dev.ToolDigitalOutputMode;
import com.ur.view.constants.dev.ToolOutputMode;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.netbeans.jemmy.TimeoutExpiredException;
import org.netbeans.jemmy.operators.JComboBoxOperator;
import org.netbeans.jemmy.operators.JComponentOperator;
import org.netbeans.jemmy.operators.JPopupMenuOperator;

public class G5ToolIOScreenDriver extends BaseDriver implements ScreenComponentDriver {

    /**
     * Names of the header menu buttons that goTo pushes to switch screens.
     */
    private static final String INSTALLATION_SCREEN = "installationScreen.HeaderMenu";
    private static final String PROGRAM_SCREEN = "programScreen.HeaderMenu";

    /**
     * The FILE_MANAGER_* names are header buttons that open popups; LOAD_PROGRAM and
     * SAVE_INSTALLATION are items looked up inside those popups.
     */
    private static final String FILE_MANAGER_OPEN = "fileManager.open.FileManagerButtonFactory";
    private static final String LOAD_PROGRAM = "loadProgram.ProgramFilePersistence";
    
    private static final String SAVE_INSTALLATION = "saveInstallation.InstallationFilePersistence";

    /**
     * This name is passed to BaseDriver as the showing component, and both select and
     * enableToolComm push it; only select waits for idle afterwards.
     */
    private static final String SELECT_COMMUNICATION_INTERFACE = "enableButton.ToolIOSwingView";
    private static final String YES_BUTTON = "confirm.confirmMessageDialog";
    private static final String NO_BUTTON = "cancel.confirmMessageDialog";

    private static final String GENERAL_TAB = "generalTab.G5InstallationTab";
    private static final String CONTROL_COMBOBOX = "controlCombobox.ToolIOSwingView";
    private static final String SHOW_TOOL_ACTION_TOOL_IOSWING_VIEW = "showToolAction.ToolIOSwingView";
    private static final String SELECT_ANALOG_INPUTS = "analogInputs.ToolIOSwingView";
    private static final String TOOL_MODE_PANEL_TOOL_IOSWING_VIEW = "ToolModePanel.ToolIOSwingView";
    private static final String TOOL_COMM_INFO_PANEL_TOOL_IOSWING_VIEW = "ToolCommInfoPanel.ToolIOSwingView";
    private static final String FILE_MANAGER_SAVE = "fileManager.save.FileManagerButtonFactory";

    private static final String DIGITAL_0_MODE = "digital0mode.ToolIOSwingView";
    private static final String DIGITAL_1_MODE = "digital1mode.ToolIOSwingView";
    private static final String STANDARD_OUTPUT_MODE = "outputmode.ToolIOSwingView";
    private static final String POWER_MODE = "powermode.ToolIOSwingView";
    
    
    /**
     * These titles are public so callers can pass them to isDialogShown and the push methods,
     * which match dialogs by title through DialogRegistry.
     */
    public static final String PROGRAM_HAS_NOT_BEEN_SAVED_DIALOG_TITLE = "The program has not been saved. Do you want to save your changes?";
    public static final String SET_INSTALLATION_FOR_PROGRAM_DIALOG_TITLE = "Update Program Installation?";
    public static final String CONFIRM_OVERWRITE_DIALOG_TITLE = "Overwrite Existing File?";
    

    /**
     * Limit in seconds for every Waiting.until poll in this class.
     */
    private static final int TIMEOUT = 10;

    private final DialogRegistry dialogRegistry;

    @Inject
    G5ToolIOScreenDriver(MainScreen mainScreen, DialogRegistry dialogRegistry) {
        super(mainScreen, SELECT_COMMUNICATION_INTERFACE);
        this.dialogRegistry = dialogRegistry;
    }

    /**
     * The wait of up to 3 seconds lets the pushed action finish before the next lookup, which
     * could otherwise find the old screen; enableToolComm and enableAnalogInputs push without this
     * wait.
     */
    private void goTo(String screen) {
        push(buttonNamed(screen));
        JemmyUtils.waitForIdle(3, TimeUnit.SECONDS);
    }
    
    @Override
    public void select() {
        goTo(SELECT_COMMUNICATION_INTERFACE);
    }

    public void goToInstallationScreen() {
        goTo(INSTALLATION_SCREEN);
    }
    
    public void goToProgramScreen() {
        goTo(PROGRAM_SCREEN);
    }
    
    public void goToGeneralTab() {
        goTo(GENERAL_TAB);
    }

    public void enableToolComm() {
        push(buttonNamed(SELECT_COMMUNICATION_INTERFACE));
    }

    public void enableAnalogInputs() {
        push(buttonNamed(SELECT_ANALOG_INPUTS));
    }

    public void goToToolIOScreen() {
        goTo(SHOW_TOOL_ACTION_TOOL_IOSWING_VIEW);
    }

    public JComboBoxOperator getControlCombobox() {
        return comboBoxNamed(CONTROL_COMBOBOX);
    }

    /**
     * True only when both the tool mode panel and the communication info panel are enabled.
     */
    public boolean isSubpanelsEnabled() {
        JComponentOperator toolModePanel = componentNamed(TOOL_MODE_PANEL_TOOL_IOSWING_VIEW);
        JComponentOperator toolCommInfoPanel = componentNamed(TOOL_COMM_INFO_PANEL_TOOL_IOSWING_VIEW);
        return toolModePanel.isEnabled() && toolCommInfoPanel.isEnabled();
    }
    
    /**
     * Throws if the header button is not showing. It tries a second push when the first push
     * yields no popup, then throws if the popup is still missing.
     */
    private JPopupMenuOperator openMenuDropdown(String menu) {
        
        if (isNotShowing(menu)) {
            throw new IllegalStateException(menu + " header menu button is not shown");
        }

            
        JPopupMenuOperator popupMenuOperator = pushForPopup(menu);
        
        if (popupMenuOperator == null) {
            popupMenuOperator = pushForPopup(menu);
        }
        
        if (popupMenuOperator == null) {
            throw new IllegalStateException(menu + " header popup menu was not open");
        }        

        return popupMenuOperator;
    }
    
    /**
     * The popup is looked up under the button name plus ".popup", for example
     * "fileManager.save.FileManagerButtonFactory.popup". A Jemmy lookup timeout is turned into
     * null so the caller can retry.
     */
    private JPopupMenuOperator pushForPopup(String menu) {
        push(buttonNamed(menu));
        
        try {
            return popupMenuNamed(menu + ".popup");
        } catch (TimeoutExpiredException e) {
            return null;
        }
    }

    /**
     * Every mode other than POWER, null included, selects the standard output radio button.
     */
    public void setToolOutputMode(ToolOutputMode desiredMode) {
        
        push(radioButtonNamed(
                desiredMode == ToolOutputMode.POWER ?
                POWER_MODE : 
                STANDARD_OUTPUT_MODE
        ));
        
    }
    
    /**
     * Waits for the selection to show, but drops the boolean from the check, so a failed wait is
     * not reported to the caller.
     */
    public void setDigital0(ToolDigitalOutputMode item) {
        comboBoxNamed(DIGITAL_0_MODE).setSelectedItem(item);
        
        checkDigital0(item);
    }
    
    public void setDigital1(ToolDigitalOutputMode item) {
        comboBoxNamed(DIGITAL_1_MODE).setSelectedItem(item);
        checkDigital1(item);
    }
    
    /**
     * Looks up the combo box again on each poll and compares the selected item by identity.
     * Returns false if the item does not match within TIMEOUT seconds.
     */
    public boolean checkDigital0(final ToolDigitalOutputMode expected) {
        return Waiting.until(new Waiting.ItHappens() {

            public boolean itHappened() {
                return expected == comboBoxNamed(DIGITAL_0_MODE).getSelectedItem();
            }

        }, TIMEOUT, TimeUnit.SECONDS);
    }

    public boolean checkDigital1(final ToolDigitalOutputMode expected) {
        return Waiting.until(new Waiting.ItHappens() {

            public boolean itHappened() {
                return expected == comboBoxNamed(DIGITAL_1_MODE).getSelectedItem();
            }

        }, TIMEOUT, TimeUnit.SECONDS);
    }
    
    /**
     * Opens the file manager's open popup, then pushes the load-program item inside it.
     */
    public void openLoadProgramDialog() {
        JPopupMenuOperator openMenu = openMenuDropdown(FILE_MANAGER_OPEN);
        pushPopupMenuItem(openMenu, LOAD_PROGRAM);
    }
    
    public void saveInstallationAs() {
        JPopupMenuOperator saveMenu = openMenuDropdown(FILE_MANAGER_SAVE);
        pushPopupMenuItem(saveMenu, SAVE_INSTALLATION);
    }

    public boolean isDialogShown(String dialogTitle) {
        return dialogRegistry.isDialogShown(dialogTitle);
    }
    
    /**
     * Pushes the cancel button of the dialog with this title.
     */
    public void pushDiscardChangesOnDialog(String dialogTitle) {
        dialogRegistry.inDialog(dialogTitle).pushButton(NO_BUTTON);
    }
    
    /**
     * Pushes the confirm button of the dialog with this title.
     */
    public void pushConfirmChangesOnDialog(String dialogTitle) {
        dialogRegistry.inDialog(dialogTitle).pushButton(YES_BUTTON);
    }
    
    /**
     * Returns true once the power-mode radio button is selected, or false after TIMEOUT seconds.
     */
    public boolean checkControllerRecievedToolOutputPowerMode() {
        return Waiting.until(new Waiting.ItHappens() {

            public boolean itHappened() {
             return radioButtonNamed(POWER_MODE).isSelected();
            }

        }, TIMEOUT, TimeUnit.SECONDS);
    }
}
