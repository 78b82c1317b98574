package dk.cytato.amkotlinutil.extensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs the block once, after the first layout pass that gives this view a size.
 */
fun View.afterLatestMeasured(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                block()
            }
        }
    })
}
