// Stand-in for the host API's dialog registry: finds showing dialogs by their exact title.
package com.ur.polyscope.driver.api.dialog;

import org.netbeans.jemmy.operators.JButtonOperator;
import org.netbeans.jemmy.operators.JDialogOperator;
import org.netbeans.jemmy.util.NameComponentChooser;

public class DialogRegistry {

    public boolean isDialogShown(String title) {
        return JDialogOperator.findJDialog(title, true, true) != null;
    }

    public InDialog inDialog(String title) {
        JDialogOperator dialog = new JDialogOperator(JDialogOperator.waitJDialog(title, true, true));
        return name -> new JButtonOperator(dialog, new NameComponentChooser(name)).push();
    }

    /** Pushes buttons in one dialog. */
    public interface InDialog {

        void pushButton(String name);
    }
}
