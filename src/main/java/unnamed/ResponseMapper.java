package unnamed;

import io.reactivex.functions.Function;

/** RxJava 2's Function from a response object to its mapped value. */
public interface ResponseMapper extends Function<Object, Object> {
}
