// Stand-in for the yd mediation SDK (not served): its Optional, over java.util.Optional.
package com.yd.saas.common.util.feature;

import java.util.function.Function;

public final class Optional<T> {
    private final java.util.Optional<T> value;

    private Optional(java.util.Optional<T> value) {
        this.value = value;
    }

    public static <T> Optional<T> ofNullable(T value) {
        return new Optional<>(java.util.Optional.ofNullable(value));
    }

    public <U> Optional<U> map(Function<? super T, ? extends U> mapper) {
        return new Optional<>(value.map(mapper));
    }

    public T orElse(T other) {
        return value.orElse(other);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        value.ifPresent(consumer::accept);
    }
}
