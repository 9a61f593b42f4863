/*
 * Wraps a login reply whose rows arrive as a list under Table.
 */
package com.sylavik.shiping.dataClasses

data class LoginResponse(
    val Table:List<Employee>
)
