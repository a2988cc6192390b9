/*
 * Process-wide holder of shared services and state, reached through static getters that read the
 * public static instance. That instance is built at class initialization by the no-argument
 * constructor with default parts. Because instance is public and not final, reassigning it changes
 * what every later getter call returns.
 */
package app.core.common.internal.runtime.support;

import java.util.Random;
import java.util.WeakHashMap;

import app.core.common.internal.api.model.CacheKey;

public final class Utils {
  public final Store              store;
  public final Transport          transport;
  public final HandlerChain       handlerChain;
  public final Scheduler          scheduler;
  public final Settings           settings;
  public final String             name;
  public final Counter            counter;
  public final Random             random;
  /**
   * A WeakHashMap drops an entry once its CacheKey is no longer strongly reachable elsewhere, and
   * it is not synchronized for concurrent use.
   */
  public final WeakHashMap<CacheKey, String> cache;

  /**
   * Builds every part fresh except the name, which comes from Settings.defaultName().
   */
  public Utils() {
    this(new Settings(), new HandlerChain(new JsonCodec(), new XmlCodec(),
        new ProtoCodec(), new Logger(), new Clock(), new Metrics(), new TaskExecutor(),
        new Tracer()), new Store(), new Scheduler(), new Transport(),
        Settings.defaultName(), new Counter(0, 20089000, true), new Random(),
        new WeakHashMap<CacheKey, String>());
  }

  /**
   * Stores each reference exactly as given, with no null checks.
   */
  public Utils(Settings settings, HandlerChain handlerChain, Store store,
      Scheduler scheduler, Transport transport, String name, Counter counter,
      Random random, WeakHashMap<CacheKey, String> cache) {
    this.store        = store;
    this.transport    = transport;
    this.handlerChain = handlerChain;
    this.scheduler    = scheduler;
    this.settings     = settings;
    this.name         = name;
    this.counter      = counter;
    this.random       = random;
    this.cache        = cache;
  }

  /**
   * Initialized once when the class loads; each getter reads this field again on every call.
   */
  public static Utils instance = new Utils();

  public static WeakHashMap<CacheKey, String> getCache() {
    return instance.cache;
  }

  public static Random getRandom() {
    return instance.random;
  }

  public static Counter getCounter() {
    return instance.counter;
  }

  public static String getName() {
    return instance.name;
  }

  public static Transport getTransport() {
    return instance.transport;
  }

  public static Store getStore() {
    return instance.store;
  }

  public static Scheduler getScheduler() {
    return instance.scheduler;
  }

  public static HandlerChain getHandlerChain() {
    return instance.handlerChain;
  }

  public static Settings getSettings() {
    return instance.settings;
  }
}
