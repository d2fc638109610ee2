// Stand-in for Okio's AsyncTimeout under its shortened name: okio.AsyncTimeout, with
// h = enter, i = exit, j = the timeout exception it makes.
package unnamed

import java.io.IOException
import okio.AsyncTimeout

open class m3 : AsyncTimeout() {
    fun h() = enter()

    fun i() = exit()

    fun j(cause: IOException?): IOException = newTimeoutException(cause)
}
