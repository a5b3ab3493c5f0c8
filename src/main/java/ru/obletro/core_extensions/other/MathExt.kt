package ru.obletro.core_extensions.other

// Maps value from the [min, max] range onto the [from, to] range.
fun normalize(from: Float, to: Float, min: Float, max: Float, value: Float): Float =
    (to - from) * ((value - min) / (max - min)) + from
