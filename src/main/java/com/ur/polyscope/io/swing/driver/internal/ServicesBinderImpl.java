/*
 * ServicesBinder whose bind and load bodies are empty, so it adds no bindings and builds nothing.
 */
package com.ur.polyscope.io.swing.driver.internal;

import com.ur.injection.Binder;
import com.ur.injection.Builder;
import com.ur.injection.ServicesBinder;

class ServicesBinderImpl implements ServicesBinder {
  
  @Override
  public void bind(Binder binder) {
  }
  
  @Override
  public void load(Builder builder) {
  }
  
}
