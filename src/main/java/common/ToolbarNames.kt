package common

import bindings.ViewToolbarBinding

/** The toolbar's back arrow and demo badge under the names the info screens use. */
val ViewToolbarBinding.backButton get() = actionButton
val ViewToolbarBinding.demoBadge get() = badgeView
