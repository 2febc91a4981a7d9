// Stand-in for the host API's driver of a screen part.
package com.ur.polyscope.driver.api;

public interface ScreenComponentDriver {

    void select();
}
