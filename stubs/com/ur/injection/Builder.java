// Stand-in for the host API's builder handed to ServicesBinder.
package com.ur.injection;

public interface Builder {
}
