package unnamed;

import io.reactivex.annotations.Nullable;

/**
 * RxJava 2's Function, whose argument its Kotlin implementers take as nullable (the library marks
 * it non-null).
 */
public interface Function<T, R> extends io.reactivex.functions.Function<T, R> {
    @Override
    R apply(@Nullable T t) throws Exception;
}
