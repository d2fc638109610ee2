/*
 * Function type over eight parameters returning R; it declares no members.
 */
package unnamed

public interface EightArgFunction<P1 : Any?, P2 : Any?, P3 : Any?, P4 : Any?, P5 : Any?, P6 : Any?, P7 : Any?, P8 : Any?, R : Any?> :
    kotlin.Function<R>
