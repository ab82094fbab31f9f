// Stand-in for Minecraft 1.21.3 net.minecraft.entity.ai.brain.task.TaskTriggerer.
package net.minecraft;

import java.util.function.Function;
import org.jetbrains.annotations.Nullable;

// A computation over a brain: it yields M, or null when a memory query does not hold.
public final class class_7898<E extends class_1309, M> {
	private final Query<E, M> query;

	private class_7898(Query<E, M> query) {
		this.query = query;
	}

	public static <E extends class_1309> class_7894<E> method_47224(Function<class_7900<E>, ? extends class_7898<E, Runner<E>>> creator) {
		class_7898<E, Runner<E>> triggerer = creator.apply(new class_7900<>());
		return new class_7894<>() {
			@Override
			public boolean trigger(class_3218 world, E entity, long time) {
				Runner<E> runner = triggerer.query.resolve(world, entity, time);
				return runner != null && runner.trigger(world, entity, time);
			}
		};
	}

	@Nullable
	private static Object[] resolveAll(class_3218 world, class_1309 entity, long time, class_7898<?, ?>... parts) {
		Object[] values = new Object[parts.length];
		for (int i = 0; i < parts.length; i++) {
			@SuppressWarnings("unchecked")
			Query<class_1309, ?> query = (Query<class_1309, ?>) parts[i].query;
			if ((values[i] = query.resolve(world, entity, time)) == null) return null;
		}
		return values;
	}

	public interface Query<E, M> {
		@Nullable
		M resolve(class_3218 world, E entity, long time);
	}

	public interface Runner<E> {
		boolean trigger(class_3218 world, E entity, long time);
	}

	public interface Fn3<A, B, C, R> {
		R apply(A a, B b, C c);
	}

	public interface Fn5<A, B, C, D, F, R> {
		R apply(A a, B b, C c, D d, F f);
	}

	public interface Fn6<A, B, C, D, F, G, R> {
		R apply(A a, B b, C c, D d, F f, G g);
	}

	public interface Group3<E extends class_1309, A, B, C> {
		class_7898<E, Runner<E>> apply(class_7900<E> context, Fn3<A, B, C, Runner<E>> fn);
	}

	public interface Group5<E extends class_1309, A, B, C, D, F> {
		class_7898<E, Runner<E>> apply(class_7900<E> context, Fn5<A, B, C, D, F, Runner<E>> fn);
	}

	public interface Group6<E extends class_1309, A, B, C, D, F, G> {
		class_7898<E, Runner<E>> apply(class_7900<E> context, Fn6<A, B, C, D, F, G, Runner<E>> fn);
	}

	@SuppressWarnings("unchecked")
	public static final class class_7900<E extends class_1309> {
		private <U> class_7898<E, class_7906<U>> query(class_4140<U> type, class_4141 state) {
			return new class_7898<>((world, entity, time) ->
					entity.method_18868().method_18876(type, state) ? new class_7906<>(entity.method_18868(), type) : null);
		}

		public <U> class_7898<E, class_7906<U>> method_47235(class_4140<U> type) {
			return this.query(type, class_4141.field_18458);
		}

		public <U> class_7898<E, class_7906<U>> method_47244(class_4140<U> type) {
			return this.query(type, class_4141.field_18456);
		}

		public <U> class_7898<E, class_7906<U>> method_47245(class_4140<U> type) {
			return this.query(type, class_4141.field_18457);
		}

		public <U> U method_47243(class_7906<U> result) {
			return result.value();
		}

		public <A, B, C> Group3<E, A, B, C> group(class_7898<E, A> a, class_7898<E, B> b, class_7898<E, C> c) {
			return (context, fn) -> new class_7898<>((world, entity, time) -> {
				Object[] v = resolveAll(world, entity, time, a, b, c);
				return v == null ? null : fn.apply((A) v[0], (B) v[1], (C) v[2]);
			});
		}

		public <A, B, C, D, F> Group5<E, A, B, C, D, F> group(class_7898<E, A> a, class_7898<E, B> b, class_7898<E, C> c,
															 class_7898<E, D> d, class_7898<E, F> f) {
			return (context, fn) -> new class_7898<>((world, entity, time) -> {
				Object[] v = resolveAll(world, entity, time, a, b, c, d, f);
				return v == null ? null : fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (F) v[4]);
			});
		}

		public <A, B, C, D, F, G> Group6<E, A, B, C, D, F, G> group(class_7898<E, A> a, class_7898<E, B> b, class_7898<E, C> c,
																   class_7898<E, D> d, class_7898<E, F> f, class_7898<E, G> g) {
			return (context, fn) -> new class_7898<>((world, entity, time) -> {
				Object[] v = resolveAll(world, entity, time, a, b, c, d, f, g);
				return v == null ? null : fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (F) v[4], (G) v[5]);
			});
		}
	}
}
