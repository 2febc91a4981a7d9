// Stand-in for the host API's hook for a bundle's services.
package com.ur.injection;

public interface ServicesBinder {

    void bind(Binder binder);

    void load(Builder builder);
}
