package ua.com.wl.scratch

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.ua.wl.lviv_croissants.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapperScratchTest {
    @Test
    fun inflateAll() {
        val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val out = StringBuilder()
        val ids = LinkedHashMap<Int, String>()
        for (a in listOf(ua.com.wl.DataBinderMapperImpl.layoutIds, ua.com.wl.dlp.DataBinderMapperImpl.layoutIds)) {
            for (i in 0 until a.size()) ids[a.keyAt(i)] = ctx.resources.getResourceEntryName(a.keyAt(i))
        }
        for ((id, name) in ids) {
            try {
                val b = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(LayoutInflater.from(ctx), id, FrameLayout(ctx), false)
                out.append("OK   $name -> ${b?.javaClass?.name}\n")
                try { b?.executePendingBindings() } catch (t: Throwable) {
                    out.append("EXEC $name: ${t.javaClass.simpleName}: ${t.message?.take(160)} @ ${t.stackTrace.take(3).joinToString(" < ")}\n")
                }
            } catch (t: Throwable) {
                var c: Throwable? = t
                while (c?.cause != null && c.cause !== c) c = c.cause
                out.append("FAIL $name: ${t.javaClass.simpleName}: ${t.message?.take(200)} | root: ${c?.javaClass?.simpleName}: ${c?.message?.take(200)} @ ${c?.stackTrace?.take(4)?.joinToString(" < ")}\n")
            }
        }
        java.io.File("/tmp/mp/scratch.out").writeText(out.toString())
    }
}
