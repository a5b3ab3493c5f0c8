package ru.obletro.i_mixes.use_case

/**
 * Parameters for UC gets compilation of mixes by id
 */
class GetCompilationByIdParams(val id: Long)
