package com.dz.business.personal.data

/** A feedback problem type and whether the user picked it. */
class ProblemTypeItemData(val text: String, var isSelected: Boolean)
