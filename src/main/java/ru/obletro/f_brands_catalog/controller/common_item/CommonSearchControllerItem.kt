/*
 * Marker type for items that CommonSearchController can bind.
 */
package ru.obletro.f_brands_catalog.controller.common_item

interface CommonSearchControllerItem
