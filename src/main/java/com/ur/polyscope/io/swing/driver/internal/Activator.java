/*
 * Registers a ServicesBinderImpl as an OSGi ServicesBinder service when the bundle starts, and
 * keeps the registration so stop can unregister it.
 */
package com.ur.polyscope.io.swing.driver.internal;

import com.ur.injection.ServicesBinder;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

public class Activator implements BundleActivator {

  private ServiceRegistration<ServicesBinder> registration;
  
  @Override
  public void start(BundleContext context) {
    registration = context.registerService(ServicesBinder.class, new ServicesBinderImpl(), null);
  }

  @Override
  public void stop(BundleContext context) {
    // Relies on start having set registration; if it did not, this throws NullPointerException.
    registration.unregister();
  }
  
}
