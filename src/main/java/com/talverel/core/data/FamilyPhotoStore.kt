package com.talverel.core.data

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject

/** Keeps copies of the loved ones' photos the person picked, in the app's own storage. */
class FamilyPhotoStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val dir: File get() = File(context.filesDir, "family_photos").apply { mkdirs() }

    /** Copies the picked image into app storage and returns the copy's path, or null if unreadable. */
    fun copyIntoAppStorage(uri: Uri): String? {
        val target = File(dir, "${UUID.randomUUID()}.jpg")
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    fun delete(path: String) {
        File(path).delete()
    }

    /** The photo at [path] as an image, or null when it is gone or not an image. */
    fun load(path: String): ImageBitmap? = BitmapFactory.decodeFile(path)?.asImageBitmap()
}
