/*
 * Reads every public field of each class nested in R by reflection and asserts that each value is
 * unique with top byte 0x7f, that each nested class shares one second byte, and that no two
 * classes share it.
 */
package com.cydadex.cargame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreReadByNameAndFollowTheAppPackageLayout() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Set<Integer> kindTypes = new HashSet<>();
            for (Field field : kind.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue(field.toString(), ids.add(id));
                // The second byte holds the type, so 0x7f020001 yields 0x02.
                kindTypes.add((id >>> 16) & 0xff);
            }
            assertEquals(kind.getName(), 1, kindTypes.size());
            // addAll returns false when nothing is new, so a type seen in an earlier class fails
            // here.
            assertTrue(kind.getName(), types.addAll(kindTypes));
        }
        assertEquals(7, types.size());
    }
}
