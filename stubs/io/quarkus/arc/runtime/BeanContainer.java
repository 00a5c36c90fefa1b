// Stand-in for the host runtime: the bean container, only passed on.
package io.quarkus.arc.runtime;

public interface BeanContainer {
}
