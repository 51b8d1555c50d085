/*
 * Declares an empty marker interface that has no members.
 */
package com.dz.foundation.event

interface Event2
