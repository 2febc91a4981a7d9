// Stand-in for the host API's main screen: the window the drivers look in.
package com.ur.polyscope.driver.api;

import java.awt.Container;

import org.netbeans.jemmy.JemmyProperties;
import org.netbeans.jemmy.TestOut;
import org.netbeans.jemmy.operators.ContainerOperator;

public class MainScreen extends ContainerOperator {

    // Quiet Jemmy and fail in seconds on a missing component.
    static {
        JemmyProperties.setCurrentOutput(TestOut.getNullOutput());
        JemmyProperties.setCurrentTimeout("ComponentOperator.WaitComponentTimeout", 2000);
        JemmyProperties.setCurrentTimeout("WindowWaiter.WaitWindowTimeout", 2000);
    }

    public MainScreen(Container window) {
        super(window);
    }
}
