// Stand-in for the host API's tool digital output modes.
package com.ur.view.constants.dev;

public enum ToolDigitalOutputMode {
    SINKING, SOURCING, PUSH_PULL
}
