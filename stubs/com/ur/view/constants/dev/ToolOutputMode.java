// Stand-in for the host API's tool output modes.
package com.ur.view.constants.dev;

public enum ToolOutputMode {
    STANDARD, POWER
}
