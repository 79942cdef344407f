/*
 * Wraps any object as a ServiceHandle and keeps it in target.
 */
package mj;

import ik.ServiceHandle;

public class ServiceRef implements ServiceHandle {
    public final Object target;

    public ServiceRef(Object target) {
        this.target = target;
    }
}
