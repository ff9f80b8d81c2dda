package com.telveren.app

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun stringsComeFromThePackagedResourcesByTheirRIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Shopping Lists", context.getString(R.string.app_name_drawer))
        assertEquals(context.getString(R.string.list_created_success, "Weekend"),
            context.resources.getString(R.string.list_created_success).format("Weekend"))
    }
}
