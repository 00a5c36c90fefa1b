// Stand-in for the host runtime: rebuilds a value from the form it was recorded in.
package io.quarkus.runtime;

public interface ObjectSubstitution<F, T> {

    T deserialize(F recorded);
}
