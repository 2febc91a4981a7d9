/*
 * Starts an embedded Felix OSGi framework, installs the bundle under test and checks that starting
 * it registers exactly one ServicesBinder, owned by that bundle, and that stopping it removes it.
 * The bundle path and the extra system packages come from the system properties "bundle" and
 * "extra.packages".
 */
package com.ur.polyscope.io.swing.driver.internal;

import static org.junit.Assert.*;

import com.ur.injection.ServicesBinder;

import java.util.Map;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

public class ServicesBinderBundleIT {

  @Test
  public void startRegistersAndStopUnregistersTheServicesBinder() throws Exception {
    Framework felix = new FrameworkFactory().newFramework(Map.of(
        Constants.FRAMEWORK_STORAGE, "target/felix-it",
        Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
        Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, System.getProperty("extra.packages")));
    felix.start();
    BundleContext context = felix.getBundleContext();
    Bundle bundle = context.installBundle("file:" + System.getProperty("bundle"));
    bundle.start();
    ServiceReference<?>[] services = context.getAllServiceReferences(ServicesBinder.class.getName(), null);
    assertEquals(1, services.length);
    assertEquals(bundle, services[0].getBundle());
    assertTrue(ServicesBinder.class.isInstance(context.getService(services[0])));

    bundle.stop();
    // OSGi gives null, not an empty array, when no service matches.
    assertNull(context.getAllServiceReferences(ServicesBinder.class.getName(), null));
    felix.stop();
  }
}
