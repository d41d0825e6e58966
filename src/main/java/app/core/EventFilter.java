/*
 * Accumulates, for one app id, the outcomes of filters applied to events. It keeps two bit sets of
 * filter ids set from included and excluded results, the largest event time in seconds per filter,
 * and a list of filter times in seconds per filter. applyEvent mutates this state once per
 * FilterResult, and toProto reads it to build protocol messages. One constructor starts empty with
 * enabled true; the other rebuilds state from earlier values with enabled false. A configuration
 * flag read from the owner decides whether repeated seconds are kept in the per-filter lists.
 */
package app.core;

import collection.IndexedMap;

import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.r5_2;
import com.google.android.gms.internal.measurement.s5_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventFilter {
	public final MeasurementComponent owner;
	public final String appId;

	/**
	 * True only for the fresh constructor; toProto writes it into the output.
	 */
	public final boolean enabled;
	/**
	 * One bit per filter id, set from non-null included results and listed by toProto.
	 */
	public final BitSet includedIds;
	public final BitSet excludedIds;
	/**
	 * Maps filter id to a Long of seconds; applyEvent keeps only the largest value per id.
	 */
	public final Map eventTimestamps;
	/**
	 * Maps filter id to a List of Long seconds.
	 */
	public final IndexedMap filterTimestamps;
	/**
	 * Set only by the restoring constructor; toProto includes it only when non-null.
	 */
	public com.google.android.gms.internal.measurement.m3_2 filterDefinition;

	public EventFilter(MeasurementComponent owner, String appId) {
		this.owner = owner;
		this.appId = appId;
		enabled = true;
		includedIds = new BitSet();
		excludedIds = new BitSet();
		eventTimestamps = new IndexedMap(0);
		filterTimestamps = new IndexedMap(0);
	}

	/**
	 * The bit sets and event map are stored as given, not copied, so applyEvent later changes the
	 * caller's objects. The filter map is rebuilt so each single Long becomes a one-element list,
	 * for example {3: 42} becomes {3: [42]}.
	 */
	public EventFilter(MeasurementComponent owner, String appId, com.google.android.gms.internal.measurement.m3_2 filterDefinition, BitSet includedIds, BitSet excludedIds, IndexedMap eventTimestamps, IndexedMap filterTimestamps) {
		this.owner = owner;
		this.appId = appId;
		this.includedIds = includedIds;
		this.excludedIds = excludedIds;
		this.eventTimestamps = eventTimestamps;
		this.filterTimestamps = new IndexedMap(0);
		Iterator iterator = filterTimestamps.keySet().iterator();
		while (iterator.hasNext()) {
			final int id = ((Integer) iterator.next()).intValue();
			final ArrayList newList = new ArrayList();
			newList.add((Long) filterTimestamps.get(id));
			this.filterTimestamps.put(id, newList);
		}

		enabled = false;
		this.filterDefinition = filterDefinition;
	}

	/**
	 * Builds the outer message from filterId, enabled and an optional definition. It then builds
	 * an inner message from the included and excluded id lists, one entry per non-null event time,
	 * and one entry per filter id carrying its sorted time list, and attaches the inner message.
	 */
	public final com.google.android.gms.internal.measurement.u2_2 toProto(final int filterId) {
		final r5_2 newBuilder = com.google.android.gms.internal.measurement.u2_2.r();
		newBuilder.g();
		com.google.android.gms.internal.measurement.u2_2.u((com.google.android.gms.internal.measurement.u2_2) newBuilder.B, filterId);
		newBuilder.g();
		com.google.android.gms.internal.measurement.u2_2.w((com.google.android.gms.internal.measurement.u2_2) newBuilder.B, enabled);
		final com.google.android.gms.internal.measurement.m3_2 filterDefinition = this.filterDefinition;
		if (filterDefinition != null) {
			newBuilder.g();
			com.google.android.gms.internal.measurement.u2_2.x((com.google.android.gms.internal.measurement.u2_2) newBuilder.B, filterDefinition);
		}

		final r5_2 newBuilder2 = com.google.android.gms.internal.measurement.m3_2.u();
		final ArrayList convertBitSetToList = MeasurementUtils.bitSetToList(includedIds);
		newBuilder2.g();
		com.google.android.gms.internal.measurement.m3_2.B((com.google.android.gms.internal.measurement.m3_2) newBuilder2.B, convertBitSetToList);
		final ArrayList convertBitSetToList2 = MeasurementUtils.bitSetToList(excludedIds);
		newBuilder2.g();
		com.google.android.gms.internal.measurement.m3_2.D((com.google.android.gms.internal.measurement.m3_2) newBuilder2.B, convertBitSetToList2);
		final Map eventTimestamps = this.eventTimestamps;
		List list = null;
		if (eventTimestamps == null) {
			list = null;
		} else {
			ArrayList list2 = new ArrayList(eventTimestamps.size());
			for (final int intValue : (Set<Integer>) this.eventTimestamps.keySet()) {
				final Long timestamp = (Long) this.eventTimestamps.get(intValue);
				// Ids whose stored time is null get no entry at all.
				if (timestamp != null) {
					final r5_2 newBuilder3 = com.google.android.gms.internal.measurement.w2_2.s();
					newBuilder3.g();
					com.google.android.gms.internal.measurement.w2_2.u((com.google.android.gms.internal.measurement.w2_2) newBuilder3.B, intValue);
					final long longValue = timestamp;
					newBuilder3.g();
					com.google.android.gms.internal.measurement.w2_2.t((com.google.android.gms.internal.measurement.w2_2) newBuilder3.B, longValue);
					list2.add((com.google.android.gms.internal.measurement.w2_2) newBuilder3.e());
				}
			}
			list = list2;
		}
		if (list != null) {
			newBuilder2.g();
			com.google.android.gms.internal.measurement.m3_2.A((com.google.android.gms.internal.measurement.m3_2) newBuilder2.B, list);
		}
		final IndexedMap filterTimestamps = this.filterTimestamps;
		List list3;
		if (filterTimestamps == null) {
			list3 = Collections.emptyList();
		} else {
			final ArrayList list4 = new ArrayList(filterTimestamps.size);
			for (final int intValue2 : (Set<Integer>) this.filterTimestamps.keySet()) {
				final r5_2 newBuilder4 = com.google.android.gms.internal.measurement.o3_2.t();
				newBuilder4.g();
				com.google.android.gms.internal.measurement.o3_2.w((com.google.android.gms.internal.measurement.o3_2) newBuilder4.B, intValue2);
				final List list5 = (List) this.filterTimestamps.get(intValue2);
				if (list5 != null) {
					// Sorts the stored list in place, so the kept state itself becomes ordered.
					Collections.sort(list5);
					newBuilder4.g();
					com.google.android.gms.internal.measurement.o3_2.v((com.google.android.gms.internal.measurement.o3_2) newBuilder4.B, list5);
				}
				list4.add((com.google.android.gms.internal.measurement.o3_2) newBuilder4.e());
			}
			list3 = list4;
		}
		final List list6 = list3;
		newBuilder2.g();
		com.google.android.gms.internal.measurement.m3_2.C((com.google.android.gms.internal.measurement.m3_2) newBuilder2.B, list6);
		final com.google.android.gms.internal.measurement.m3_2 filterResults = (com.google.android.gms.internal.measurement.m3_2) newBuilder2.e();
		newBuilder.g();
		com.google.android.gms.internal.measurement.u2_2.v((com.google.android.gms.internal.measurement.u2_2) newBuilder.B, filterResults);
		return (com.google.android.gms.internal.measurement.u2_2) newBuilder.e();
	}

	/**
	 * The filter id comes from a different accessor depending on whether filterType is 0. Null
	 * included or excluded results leave the matching bit unchanged.
	 */
	public final void applyEvent(FilterResult filterProcessor) {
		final s5_2 filter = filterProcessor.filter;
		int filterId = -1;
		switch (filterProcessor.filterType) {
			case 0: {
				filterId = ((com.google.android.gms.internal.measurement.n1_2) filter).r();
				break;
			}
			default: {
				filterId = ((com.google.android.gms.internal.measurement.u1_2) filter).q();
				break;
			}
		}
		// A non-null excluded result sets the bit to its value.
		final Boolean excluded = filterProcessor.excluded;
		if (excluded != null) {
			final boolean booleanValue = excluded;
			excludedIds.set(filterId, booleanValue);
		}
		final Boolean included = filterProcessor.included;
		if (included != null) {
			includedIds.set(filterId, (boolean) included);
		}
		if (filterProcessor.eventTimestamp != null) {
			final Integer value = filterId;
			final Map eventTimestamps = this.eventTimestamps;
			final Long previous = (Long) eventTimestamps.get(value);
			// timestamps are kept in seconds
			long timestamp = filterProcessor.eventTimestamp / 1000L;
			// Keeps the maximum, and a tie is not rewritten. With 5 stored, 7999 ms gives 7 and
			// replaces it, while 4999 ms gives 4 and 5 stays.
			if (previous == null || timestamp > previous) {
				timestamp = filterProcessor.eventTimestamp / 1000L;
				eventTimestamps.put(value, timestamp);
			}
		}
		if (filterProcessor.filterTimestamp != null) {
			final IndexedMap filterTimestamps = this.filterTimestamps;
			final Integer value2 = filterId;
			List list = (List) filterTimestamps.get(value2);
			// Lists are created on first use, so every id seen here gets an entry even if nothing
			// is added later.
			if (list == null) {
				list = new ArrayList();
				filterTimestamps.put(value2, list);
			}
			// Type 0 filters accumulate times, while any other type clears the list first, so it
			// holds only the newest value.
			switch (filterProcessor.filterType) {
				case 0: {
					break;
				}
				default: {
					list.clear();
					break;
				}
			}
			g8_2.b();
			final AppMeasurement measurement = (AppMeasurement) owner.service;
			final MeasurementConfig config = measurement.config;
			final ConfigFlag dedupFlag = FlagRegistry.FILTER_TIMESTAMP_DEDUP;
			final String appId = this.appId;
			// With the flag on, a type 0 filter whose C() returns true also has its list emptied
			// before the new time is added.
			if (config.isEnabled(appId, dedupFlag)) {
				switch (filterProcessor.filterType) {
					case 0: {
						final boolean clearList = ((com.google.android.gms.internal.measurement.n1_2) filter).C();
						if (clearList) {
							list.clear();
						}
					}
					default: {
						break;
					}
				}
			}
			g8_2.b();
			// With the flag on, a value already present is skipped, so 12000 ms and then 12900 ms
			// leave [12]; with it off the list becomes [12, 12].
			if (measurement.config.isEnabled(appId, dedupFlag)) {
				final Long value3 = filterProcessor.filterTimestamp / 1000L;
				if (!list.contains(value3)) {
					list.add(value3);
				}
			} else {
				list.add(Long.valueOf(filterProcessor.filterTimestamp / 1000L));
			}
		}
	}
}
