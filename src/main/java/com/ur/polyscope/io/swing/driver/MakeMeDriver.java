/*
 * Driver with no members of its own; it only passes a fixed component name to BaseDriver.
 */
package com.ur.polyscope.io.swing.driver;

import com.ur.polyscope.driver.api.BaseDriver;
import com.ur.polyscope.driver.api.MainScreen;

import javax.inject.Inject;

public class MakeMeDriver extends BaseDriver {

  @Inject
  MakeMeDriver(MainScreen mainScreen) {
    super(mainScreen, "change.me");
  }
}
