/*
 * Checks by reflection that each non-styleable nested class holds distinct ids with package byte
 * 0x7f and one shared type byte, that the Play services class mirrors the support class exactly,
 * and that styleable indices pick the right attributes.
 */
package android.support.v4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.junit.Test;

public class RTest {
	/**
	 * Flattens each nested class's fields into a sorted map keyed Type.field; int arrays become
	 * text so equality compares contents.
	 */
	private static Map<String, Object> values(Class<?> r) throws IllegalAccessException {
		Map<String, Object> values = new TreeMap<>();
		for (Class<?> type : r.getClasses()) {
			for (Field field : type.getFields()) {
				Object value = field.get(null);
				if (value instanceof int[]) {
					value = Arrays.toString((int[]) value);
				}
				values.put(type.getSimpleName() + "." + field.getName(), value);
			}
		}
		return values;
	}

	@Test
	public void eachTypeHoldsDistinctAppIdsOfOneTypeByte() throws IllegalAccessException {
		for (Class<?> type : R.class.getClasses()) {
			// Styleable holds arrays and indices, not ids, so getInt would throw on its array
			// fields.
			if (type == R.styleable.class) {
				continue;
			}
			Set<Integer> ids = new HashSet<>();
			Integer typeByte = null;
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				String name = type.getSimpleName() + "." + field.getName();
				// Ids read 0xPPTTEEEE: 0x7f020001 gives package 0x7f and type 0x02, and the first
				// field's type byte binds the rest.
				assertEquals(name, 0x7f, id >>> 24);
				if (typeByte == null) {
					typeByte = (id >> 16) & 0xff;
				}
				assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
				assertTrue(name + " repeats an id", ids.add(id));
			}
		}
	}

	@Test
	public void playServicesClassHoldsTheSameIds() throws IllegalAccessException {
		Map<String, Object> support = values(R.class);
		Map<String, Object> playServices = values(com.google.android.gms.R.class);
		assertEquals(support.keySet(), playServices.keySet());
		for (String name : support.keySet()) {
			assertEquals(name, support.get(name), playServices.get(name));
		}
	}

	@Test
	public void styleableIndicesSelectTheirAttributes() throws ReflectiveOperationException {
		for (Field field : R.styleable.class.getFields()) {
			if (field.getType() != int.class) {
				continue;
			}
			// The limit of 2 splits only at the first underscore, so attribute names keep their
			// own underscores.
			String[] parts = field.getName().split("_", 2);
			int[] attrs = (int[]) R.styleable.class.getField(parts[0]).get(null);
			int index = field.getInt(null);
			assertTrue(field.getName(), index >= 0 && index < attrs.length);
			// Framework attributes are checked only for their 0x01 package byte, not against
			// R.attr.
			if (parts[1].startsWith("android_")) {
				assertEquals(field.getName(), 0x01, attrs[index] >>> 24);
			} else {
				assertEquals(field.getName(), R.attr.class.getField(parts[1]).getInt(null), attrs[index]);
			}
		}
	}
}
