/*
 * Database file name and schema version number, kept as top-level constants.
 */
package ru.obletro.core_storage.database

const val DB_NAME = "hookah-app-database"
const val DB_VERSION = 18
