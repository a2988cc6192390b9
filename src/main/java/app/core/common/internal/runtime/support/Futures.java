/*
 * Static helpers that build, combine, wait on and wrap ListenableFutures. Construction is handed
 * to future classes in the same package, such as CombinedFuture, ListCombiner, TimeoutFuture,
 * CatchingFuture and TransformFuture. The static getters unwrap results without checked
 * interrupts. Every input list is copied with ImmutableList.copyOf, which rejects null elements,
 * so later changes to the caller's array or iterable do not reach the combined future.
 */
package app.core.common.internal.runtime.support;

import com.google.common.util.concurrent.UncheckedExecutionException;

import com.google.common.util.concurrent.ExecutionError;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Uninterruptibles;

public final class Futures extends AbstractFutureBase {
  
  /**
   * Passes allMustSucceed as true, unlike combineAll, and passes null as the third constructor
   * argument.
   */
  @SafeVarargs
  public static <V>
  CombinedFuture<V> combineAllOrFail(ListenableFuture<? extends V>... futures) {
    return new CombinedFuture<V>(
        /* allMustSucceed= */ true, ImmutableList.copyOf(futures), null);
  }

  public static <V>
  CombinedFuture<V> combineAllOrFail(Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new CombinedFuture<V>(
        /* allMustSucceed= */ true, ImmutableList.copyOf(futures), null);
  }

  /**
   * Waits without honouring interrupts. An Error cause is rethrown wrapped in ExecutionError and
   * any other cause in UncheckedExecutionException, so callers need not catch a checked ExecutionException.
   */
  public static <V> V getResult(Future<V> future) {
    // Fails fast on a null future before any blocking wait begins.
    Preconditions.checkNotNull(future);
    try {
      return Uninterruptibles.getUninterruptibly(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause instanceof Error) {
        throw new ExecutionError((Error) cause);
      }
      throw new UncheckedExecutionException(cause);
    }
  }

  /**
   * Same as combineAllOrFail except that allMustSucceed is false.
   */
  @SafeVarargs
  public static <V>
  CombinedFuture<V> combineAll(ListenableFuture<? extends V>... futures) {
    return new CombinedFuture<V>(
        /* allMustSucceed= */ false, ImmutableList.copyOf(futures), null);
  }

  public static <V>
  CombinedFuture<V> combineAll(Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new CombinedFuture<V>(
        /* allMustSucceed= */ false, ImmutableList.copyOf(futures), null);
  }

  /**
   * The true flag is forwarded to ListCombiner along with a copied list of the inputs.
   */
  public static <V> ListenableFuture<List<V>> collectAll(
      Iterable<? extends ListenableFuture<? extends V>> futures) {
    return new ListCombiner<>(ImmutableList.copyOf(futures), true);
  }

  /**
   * Never blocks: an unfinished future gets an IllegalStateException, and a finished one has its
   * value or checked ExecutionException returned directly.
   */
  public static <V> V getDone(Future<V> future)
      throws ExecutionException {
    if (!future.isDone()) {
      // Strings.lenientFormat puts the future's toString into the message.
      throw new IllegalStateException(
          Strings.lenientFormat("Future was expected to be done: %s", future));
    }
    return Uninterruptibles.getUninterruptibly(future);
  }

  /**
   * Null values all share the single ImmediateFuture.NULL instance; each non-null value gets its
   * own new ImmediateFuture.
   */
  public static <V> ListenableFuture<V> immediateValue(@NullableDecl V value) {
    if (value == null) {
      // This cast is safe because null is assignable to V.
      @SuppressWarnings("unchecked")
      ListenableFuture<V> typedNull = (ListenableFuture<V>) ImmediateFuture.NULL;
      return typedNull;
    }
    return new ImmediateFuture<V>(value);
  }

  public static <V> ListenableFuture<V> immediateFailure(
      Throwable throwable) {
    // Rejects a null throwable at call time, so a failed future is never built without a cause.
    Preconditions.checkNotNull(throwable);
    return new ImmediateFuture.ImmediateFailedFuture<V>(throwable);
  }

  /**
   * The returned future is the same object handed to the executor. If execute throws, the
   * exception reaches the caller and no future is returned.
   */
  public static <O> ListenableFuture<O> submitAsync(
      AsyncCallable<O> callable, Executor executor) {
    SubmittedFuture<O> sf = new SubmittedFuture<>(callable);
    executor.execute(sf);
    return sf;
  }

  public static <V> ListenableFuture<V> withTimeout(
      ListenableFuture<V> delegate,
      long time,
      TimeUnit unit,
      ScheduledExecutorService scheduledExecutor) {
    // An already completed future needs no timeout.
    if (delegate.isDone()) {
      // Returns the delegate itself, not a wrapper.
      return delegate;
    }
    return TimeoutFuture.create(delegate, time, unit, scheduledExecutor);
  }

  /**
   * Matches failures against exceptionType and hands them to fallback on the given executor; all
   * four arguments go unchanged to CatchingFuture.create.
   */
  public static <V, X extends Throwable> ListenableFuture<V> catchError(
      ListenableFuture<? extends V> input,
      Class<X> exceptionType,
      AsyncFunction<? super X, ? extends V> fallback,
      Executor executor) {
    return CatchingFuture.create(input, exceptionType, fallback, executor);
  }

  public static <I, O>
  ListenableFuture<O> transform(
      ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
    return TransformFuture.create(input, function, executor);
  }

  /**
   * The overload is chosen by the argument's type: a plain Function lands here and an
   * AsyncFunction lands above.
   */
  public static <I, O>
  ListenableFuture<O> transform(
      ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
    return TransformFuture.create(input, function, executor);
  }

  public static <V> void addListener(
      ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
    // Only the callback is null-checked here; the future and executor are used as given.
    Preconditions.checkNotNull(callback);
    future.addListener(new CallbackListener<V>(future, callback), executor);
  }
}
