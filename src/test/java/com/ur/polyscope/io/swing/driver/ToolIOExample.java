package com.ur.polyscope.io.swing.driver;

import static com.ur.view.constants.dev.ToolDigitalOutputMode.*;
import static com.ur.view.constants.dev.ToolOutputMode.*;

import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.dialog.DialogRegistry;

import host.RobotGuiStandIn;

/** Calls each job once on the GUI stand-in and prints what came back. */
public class ToolIOExample {

    public static void main(String[] args) throws Exception {
        RobotGuiStandIn gui = RobotGuiStandIn.open();
        MainScreen mainScreen = new MainScreen(gui);
        G5ToolIOScreenDriver driver = new G5ToolIOScreenDriver(mainScreen, new DialogRegistry());
        ToolIOInstallationDriver installation = new ToolIOInstallationDriver(mainScreen, "ToolModePanel.ToolIOSwingView") { };
        print("MakeMeDriver isShowing", new MakeMeDriver(mainScreen).isShowing());
        driver.goToInstallationScreen();
        print("goToInstallationScreen", gui.screen.getText());
        driver.goToGeneralTab();
        print("goToGeneralTab", gui.screen.getText());
        driver.goToProgramScreen();
        print("goToProgramScreen", gui.screen.getText());
        driver.goToToolIOScreen();
        print("goToToolIOScreen", gui.screen.getText());
        print("isSubpanelsEnabled", driver.isSubpanelsEnabled());
        driver.enableToolComm();
        print("enableToolComm", driver.isSubpanelsEnabled());
        driver.select();
        print("select", driver.isSubpanelsEnabled());
        driver.enableAnalogInputs();
        print("getControlCombobox", driver.getControlCombobox().getName());
        driver.setToolOutputMode(POWER);
        print("setToolOutputMode", driver.checkControllerRecievedToolOutputPowerMode());
        installation.select();
        // Here the installation driver sets STANDARD after the screen driver set POWER, the
        // reverse of the test's order.
        installation.setToolOutputMode(STANDARD);
        print("installation select", gui.screen.getText());
        driver.setDigital0(SOURCING);
        print("setDigital0", driver.checkDigital0(SOURCING));
        driver.setDigital1(PUSH_PULL);
        print("setDigital1", driver.checkDigital1(PUSH_PULL));
        String title = G5ToolIOScreenDriver.PROGRAM_HAS_NOT_BEEN_SAVED_DIALOG_TITLE;
        driver.openLoadProgramDialog();
        print("openLoadProgramDialog", driver.isDialogShown(title));
        driver.pushDiscardChangesOnDialog(title);
        print("pushDiscardChangesOnDialog", gui.answer);
        driver.saveInstallationAs();
        driver.pushConfirmChangesOnDialog(G5ToolIOScreenDriver.CONFIRM_OVERWRITE_DIALOG_TITLE);
        print("pushConfirmChangesOnDialog", gui.answer);
        System.exit(0);
    }

    /**
     * String concatenation prints a null result as "null".
     */
    private static void print(String job, Object result) {
        System.out.println(job + ": " + result);
    }
}
