package unnamed

import com.ironsource.a0
import com.ironsource.qk
import com.ironsource.xo

// Default hook: only requires non-null arguments and does nothing
fun validateInstance(session: xo, instance: a0, placement: String?, publisherDataHolder: qk) {
}

// Default hook: only requires non-null arguments and does nothing
fun validateWaterfall(session: xo, waterfallInstances: List<a0>, winnerInstance: a0) {
}
