/*
 * Declares a file-private key string named for the camera image file.
 */
package ru.obletro.cf_select_file

private const val KEY_CAMERA_FILE = "key_camera_file"
