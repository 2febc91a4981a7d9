// Stand-in for the host API's driver of an installation item.
package com.ur.polyscope.driver.api.installation;

public interface InstallationItemDriver {

    void select();
}
