// Stand-in for the host API's driver base: finds components by their Swing name with Jemmy.
package com.ur.polyscope.driver.api;

import java.awt.Component;

import org.netbeans.jemmy.operators.*;
import org.netbeans.jemmy.util.NameComponentChooser;

public abstract class BaseDriver {

    private final MainScreen mainScreen;
    private final String driverShowingComponentName;

    protected BaseDriver(MainScreen mainScreen, String driverShowingComponentName) {
        this.mainScreen = mainScreen;
        this.driverShowingComponentName = driverShowingComponentName;
    }

    /** Whether the component this driver was named after is showing. */
    public boolean isShowing() {
        return !isNotShowing(driverShowingComponentName);
    }

    protected boolean isNotShowing(String name) {
        Component component = mainScreen.findSubComponent(named(name));
        return component == null || !component.isShowing();
    }

    protected AbstractButtonOperator buttonNamed(String name) {
        return new AbstractButtonOperator(mainScreen, named(name));
    }

    protected JRadioButtonOperator radioButtonNamed(String name) {
        return new JRadioButtonOperator(mainScreen, named(name));
    }

    protected JComboBoxOperator comboBoxNamed(String name) {
        return new JComboBoxOperator(mainScreen, named(name));
    }

    protected JComponentOperator componentNamed(String name) {
        return new JComponentOperator(mainScreen, named(name));
    }

    /** Throws TimeoutExpiredException when no popup of that name shows in time. */
    protected JPopupMenuOperator popupMenuNamed(String name) {
        return JPopupMenuOperator.waitJPopupMenu(named(name));
    }

    protected void push(AbstractButtonOperator button) {
        button.push();
    }

    protected void pushPopupMenuItem(JPopupMenuOperator popup, String itemName) {
        new JMenuItemOperator(popup, named(itemName)).push();
    }

    private static NameComponentChooser named(String name) {
        return new NameComponentChooser(name);
    }
}
