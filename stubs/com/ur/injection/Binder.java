// Stand-in for the host API's binder handed to ServicesBinder.
package com.ur.injection;

public interface Binder {
}
