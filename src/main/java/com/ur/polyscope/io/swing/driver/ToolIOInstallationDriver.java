/*
 * Tool I/O installation driver that opens the tool view and sets the tool output mode through
 * named radio buttons. The name of the showing component comes from the caller.
 */
package com.ur.polyscope.io.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;
import com.ur.polyscope.driver.api.installation.InstallationItemDriver;
import com.ur.view.constants.dev.ToolOutputMode;

import javax.inject.Inject;

/**
 *Base driver for ToolIO 
 */
public class ToolIOInstallationDriver extends BaseDriver implements InstallationItemDriver {
    
    private static final String SHOW_TOOL_ACTION_TOOL_IOSWING_VIEW = "showToolAction.ToolIOSwingView";
    private static final String STANDARD_OUTPUT_MODE = "outputmode.ToolIOSwingView";
    private static final String POWER_MODE = "powermode.ToolIOSwingView";

    /**
     * The showing component name is supplied by the caller and passed unchanged to BaseDriver.
     */
    @Inject
    protected ToolIOInstallationDriver(MainScreen mainScreen, String driverShowingComponentName) {
        super(mainScreen, driverShowingComponentName);
    }


    @Override
    public void select() {
        push(buttonNamed(SHOW_TOOL_ACTION_TOOL_IOSWING_VIEW));
    }

    /**
     * POWER selects the power radio button, and any other value, null included, selects the
     * standard output radio button.
     */
    public void setToolOutputMode(ToolOutputMode desiredMode) {
        
        push(radioButtonNamed(
                desiredMode == ToolOutputMode.POWER ?
                POWER_MODE : 
                STANDARD_OUTPUT_MODE
        ));
    }
}
