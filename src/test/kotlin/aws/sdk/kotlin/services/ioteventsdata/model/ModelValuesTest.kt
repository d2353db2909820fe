/*
 * Checks the value behaviour of generated model types: that CustomerAction builds through its DSL
 * block, that copy derives a new object and leaves the source as it was, that equality, hashCode
 * and toString follow field values, and that the CustomerActionName and ErrorCode enums map their
 * wire text both ways, with unmatched text kept as SdkUnknown.
 */
package aws.sdk.kotlin.services.ioteventsdata.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ModelValuesTest {
    @Test
    fun buildsAndCopiesACustomerAction() {
        val action = CustomerAction {
            actionName = CustomerActionName.Snooze
            snoozeActionConfiguration { }
        }
        // copy seeds a builder from action and applies the block, so the snooze configuration
        // carries over and reset is added only on the copy.
        val copy = action.copy { resetActionConfiguration { } }
        assertEquals(CustomerActionName.Snooze, copy.actionName)
        assertEquals(SnoozeActionConfiguration { }, copy.snoozeActionConfiguration)
        assertEquals(ResetActionConfiguration { }, copy.resetActionConfiguration)
        assertEquals(null, action.resetActionConfiguration)
    }

    @Test
    fun customerActionsCompareHashAndPrintByValue() {
        val one = CustomerAction { actionName = CustomerActionName.Acknowledge; acknowledgeActionConfiguration { } }
        val same = CustomerAction { actionName = CustomerActionName.Acknowledge; acknowledgeActionConfiguration { } }
        assertEquals(one, same)
        assertEquals(one.hashCode(), same.hashCode())
        // Changing the action name alone, or adding one more nested configuration, is enough to
        // make the objects unequal.
        assertNotEquals(one, one.copy { actionName = CustomerActionName.Disable })
        assertNotEquals(one, one.copy { enableActionConfiguration { } })
        // All six fields print in alphabetical order, including the null ones, and an empty nested
        // configuration prints as its type name with empty parentheses.
        assertEquals(
            "CustomerAction(acknowledgeActionConfiguration=AcknowledgeActionConfiguration(),actionName=Acknowledge," +
                "disableActionConfiguration=null,enableActionConfiguration=null,resetActionConfiguration=null,snoozeActionConfiguration=null)",
            one.toString(),
        )
    }

    @Test
    fun enumsMapTheirWireTextBothWays() {
        assertEquals(listOf("ACKNOWLEDGE", "DISABLE", "ENABLE", "RESET", "SNOOZE"), CustomerActionName.values().map { it.value })
        assertEquals(
            listOf("InternalFailureException", "InvalidRequestException", "ResourceNotFoundException", "ServiceUnavailableException", "ThrottlingException"),
            ErrorCode.values().map { it.value },
        )
        CustomerActionName.values().forEach { assertEquals(it, CustomerActionName.fromValue(it.value)) }
        ErrorCode.values().forEach { assertEquals(it, ErrorCode.fromValue(it.value)) }
        // Matching is case-sensitive: lowercase "snooze" does not match SNOOZE, so it becomes
        // SdkUnknown, but value still returns the text it was given.
        assertEquals(CustomerActionName.SdkUnknown("snooze"), CustomerActionName.fromValue("snooze"))
        assertEquals("snooze", CustomerActionName.fromValue("snooze").value)
        // Text that only partly matches a code, such as "Throttling", is also kept as SdkUnknown.
        assertEquals(ErrorCode.SdkUnknown("Throttling"), ErrorCode.fromValue("Throttling"))
    }
}
