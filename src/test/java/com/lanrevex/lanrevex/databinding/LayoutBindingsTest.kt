package com.lanrevex.lanrevex.databinding

import android.content.res.Configuration
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabItem
import com.lanrevex.lanrevex.StandIns
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Locale

/**
 * Every layout the app's DataBinderMapperImpl knows inflates through DataBindingUtil into its binding, with
 * each view the binding holds found (tags, ids and view types as the *BindingImpl classes look them up);
 * once left-to-right and once right-to-left, where the layout-ldrtl variants are used.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.backend
        }
    }

    @Test
    fun everyBindingLayoutInflatesWithAllItsViews() {
        val sKeys = Class.forName("com.lanrevex.lanrevex.DataBinderMapperImpl\$InnerLayoutIdLookup")
            .getDeclaredField("sKeys").apply { isAccessible = true }.get(null) as Map<*, *>
        val layouts = sKeys.values.map { it as Int }.toSortedSet()
        val failures = mutableListOf<String>()
        val impls = mutableSetOf<String>()
        for (rtl in listOf(false, true)) {
            // a fresh activity each pass, as a <fragment> id may be added once per activity
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val context = if (!rtl) activity else ContextThemeWrapper(activity, activity.applicationInfo.theme).apply {
                applyOverrideConfiguration(Configuration().apply { setLayoutDirection(Locale("ar")) })
            }
            for (layout in layouts) {
                val name = context.resources.getResourceEntryName(layout) + if (rtl) " (rtl)" else ""
                try {
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(context), layout, FrameLayout(context), false)
                    if (binding == null) failures += "$name: no binding" else {
                        impls += binding.javaClass.simpleName
                        val missing = views(binding).filter { it.get(binding) == null }.map { it.name }
                        if (missing.isNotEmpty()) failures += "$name: no view for $missing"
                    }
                } catch (e: Throwable) {
                    failures += "$name: $e"
                }
            }
        }
        assertTrue("the layout-ldrtl variants were not used", impls.any { it.endsWith("LdrtlImpl") })
        assertTrue("${layouts.size} layouts; ${failures.size} failures:\n" + failures.joinToString("\n"), failures.isEmpty())
    }

    /** The view and included-binding fields of the binding and its Impl (not TabItems: their TabLayout takes them out of the tree). */
    private fun views(binding: ViewDataBinding) =
        generateSequence<Class<*>>(binding.javaClass) { it.superclass }.takeWhile { it != ViewDataBinding::class.java }
            .flatMap { it.declaredFields.asSequence() }
            .filter { View::class.java.isAssignableFrom(it.type) && it.type != TabItem::class.java || ViewDataBinding::class.java.isAssignableFrom(it.type) }
            .onEach { it.isAccessible = true }.toList()
}
