/*
 * Inflates every view binding class in the package against a Material theme and checks that each
 * public field is non-null and lies inside the binding's root. The classes are found by listing
 * the directory that holds ActivityMainBinding.class, so the expected count of 79 must follow any
 * layout added or removed. A class without a three-argument inflate is treated as a <merge>
 * layout, inflated into a FrameLayout parent that must become its root; the others inflate
 * unattached.
 */
package com.soltetix.sms.messaging.textmessage.chat.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Every public field of a binding holds a view (or the binding of an include) that is in its tree. */
    private fun assertAllBound(binding: ViewBinding, tree: View, name: String) {
        for (field in binding.javaClass.fields) {
            // Static fields are skipped; only instance fields describe inflated views.
            if (Modifier.isStatic(field.modifiers)) continue
            val value = field.get(binding)
            assertNotNull("$name.${field.name}", value)
            // Values that are neither a binding nor a view need only be non-null.
            when (value) {
                is ViewBinding -> assertAllBound(value, tree, "$name.${field.name}")
                is View -> assertTrue("$name.${field.name} is in the layout", value === tree || isIn(value, tree))
            }
        }
    }

    /**
     * Walks the parent chain upward and is true as soon as tree appears as an ancestor; the case
     * where view is the tree itself is handled by the caller.
     */
    private fun isIn(view: View, tree: View): Boolean {
        var parent = view.parent
        while (parent != null) {
            if (parent === tree) return true
            parent = parent.parent
        }
        return false
    }

    @Test
    fun everyBindingInflatesFromItsLayoutWithAllItsViewsBound() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val pkg = ActivityMainBinding::class.java.`package`.name
        // Turns the class file's URL into a File, so the binding classes must be files in a
        // directory on the classpath.
        val dir = File(javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/ActivityMainBinding.class")!!.toURI()).parentFile
        val classes = dir.list()!!.filter { it.endsWith("Binding.class") }.sorted()
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }
        assertEquals(79, classes.size)

        for (type in classes) {
            val parent = FrameLayout(context)
            val merge = type.methods.none { it.name == "inflate" && it.parameterCount == 3 }
            val binding = if (merge) {
                // a <merge> layout: its views go into the parent, which is the binding's root
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            } else {
                // With attachToParent false, the parent only supplies layout params, and the
                // returned root is left without a parent.
                type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                    .invoke(null, inflater, parent, false)
            } as ViewBinding
            assertTrue(type.simpleName, type.isInstance(binding))
            val root = binding.root
            // For a <merge> layout, the root must be the FrameLayout that was passed in.
            assertEquals(type.simpleName, if (merge) parent else root, root)
            assertAllBound(binding, root, type.simpleName)
        }
    }
}
