package com.ur.polyscope.io.swing.driver;

import static com.ur.view.constants.dev.ToolDigitalOutputMode.*;
import static com.ur.view.constants.dev.ToolOutputMode.*;
import static org.junit.Assert.*;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.dialog.DialogRegistry;

import host.RobotGuiStandIn;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.netbeans.jemmy.util.NameComponentChooser;

public class ToolIODriversTest {

    private RobotGuiStandIn gui;
    private MainScreen mainScreen;
    private G5ToolIOScreenDriver driver;

    @Before
    public void open() throws Exception {
        gui = RobotGuiStandIn.open();
        mainScreen = new MainScreen(gui);
        driver = new G5ToolIOScreenDriver(mainScreen, new DialogRegistry());
    }

    @After
    public void close() {
        gui.dispose();
    }

    /**
     * Finds a component by its Swing name anywhere in the window; a name that belongs to something
     * other than a button fails here with ClassCastException.
     */
    private AbstractButton button(String name) {
        return (AbstractButton) mainScreen.findSubComponent(new NameComponentChooser(name));
    }

    @Test
    public void navigationShowsEachScreen() {
        driver.goToInstallationScreen();
        assertEquals("installationScreen.HeaderMenu", gui.screen.getText());
        driver.goToGeneralTab();
        assertEquals("generalTab.G5InstallationTab", gui.screen.getText());
        driver.goToToolIOScreen();
        assertEquals("showToolAction.ToolIOSwingView", gui.screen.getText());
        driver.goToProgramScreen();
        assertEquals("programScreen.HeaderMenu", gui.screen.getText());
    }

    @Test
    public void toolCommunication() {
        assertFalse(driver.isSubpanelsEnabled());
        driver.enableToolComm();
        assertTrue(driver.isSubpanelsEnabled());
        driver.select();
        assertFalse(driver.isSubpanelsEnabled());
        driver.enableAnalogInputs();
        // Checked by name lookup straight in the window, not through the driver.
        assertTrue(button("analogInputs.ToolIOSwingView").isSelected());
        assertEquals("controlCombobox.ToolIOSwingView", driver.getControlCombobox().getName());
    }

    @Test
    public void toolOutputMode() {
        driver.setToolOutputMode(POWER);
        assertTrue(driver.checkControllerRecievedToolOutputPowerMode());
        driver.setToolOutputMode(STANDARD);
        assertTrue(button("outputmode.ToolIOSwingView").isSelected());

        // The empty braces make an anonymous subclass, so an instance is made whether or not the
        // class is abstract.
        ToolIOInstallationDriver installation = new ToolIOInstallationDriver(mainScreen, "ToolModePanel.ToolIOSwingView") { };
        installation.select();
        assertEquals("showToolAction.ToolIOSwingView", gui.screen.getText());
        installation.setToolOutputMode(POWER);
        // The power mode set through the installation driver is seen by the screen driver's check,
        // so both must act on the same radio buttons.
        assertTrue(driver.checkControllerRecievedToolOutputPowerMode());
    }

    @Test
    public void digitalOutputs() {
        driver.setDigital0(SOURCING);
        driver.setDigital1(PUSH_PULL);
        assertTrue(driver.checkDigital0(SOURCING));
        assertFalse(driver.checkDigital0(PUSH_PULL));
        assertTrue(driver.checkDigital1(PUSH_PULL));
        assertFalse(driver.checkDigital1(SOURCING));
    }

    @Test
    public void fileMenusAndDialogs() {
        String title = G5ToolIOScreenDriver.PROGRAM_HAS_NOT_BEEN_SAVED_DIALOG_TITLE;
        driver.openLoadProgramDialog();
        assertTrue(driver.isDialogShown(title));
        driver.pushDiscardChangesOnDialog(title);
        assertEquals("cancel.confirmMessageDialog", gui.answer);

        driver.saveInstallationAs();
        driver.pushConfirmChangesOnDialog(G5ToolIOScreenDriver.CONFIRM_OVERWRITE_DIALOG_TITLE);
        assertEquals("confirm.confirmMessageDialog", gui.answer);
    }

    @Test
    public void fileMenusFailOnAHiddenButtonOrAPopupThatNeverOpens() {
        // Hiding the button makes the driver fail before it pushes anything, with the message
        // below.
        button("fileManager.open.FileManagerButtonFactory").setVisible(false);
        assertEquals("fileManager.open.FileManagerButtonFactory header menu button is not shown",
                assertThrows(IllegalStateException.class, driver::openLoadProgramDialog).getMessage());

        AbstractButton save = button("fileManager.save.FileManagerButtonFactory");
        save.removeActionListener(save.getActionListeners()[0]);
        assertEquals("fileManager.save.FileManagerButtonFactory header popup menu was not open",
                assertThrows(IllegalStateException.class, driver::saveInstallationAs).getMessage());
    }
}
