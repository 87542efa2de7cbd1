/*
 * Room database implementation that creates three DAO holders and registers the Event, SubEvent
 * and IapEvent tables for change tracking and clearing. Opening and schema handling go through
 * StatsDatabaseOpenDelegate. It declares no type converters and no auto migrations.
 */
package com.pelririx.android.stats.storage

import storage.EventDaoHolder
import storage.IapEventDaoHolder
import storage.StatsDatabaseOpenDelegate
import storage.SubEventDaoHolder

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import kotlin.reflect.KClass

public class StatsDatabase_Impl : StatsDatabase() {
  /**
   * The lazy initializer builds each holder once, on first access. The field is typed Any?, so the
   * accessors below cast it back.
   */
  private val _eventDao: Lazy<Any?> = lazy {
    EventDaoHolder(this)
  }

  private val _iapEventDao: Lazy<Any?> = lazy {
    IapEventDaoHolder(this)
  }

  private val _subEventDao: Lazy<Any?> = lazy {
    SubEventDaoHolder(this)
  }

  public override fun eventDao(): EventDaoHolder = _eventDao.value as EventDaoHolder

  public override fun subEventDao(): SubEventDaoHolder = _subEventDao.value as SubEventDaoHolder

  public override fun iapEventDao(): IapEventDaoHolder = _iapEventDao.value as IapEventDaoHolder

  protected override fun createOpenDelegate(): RoomOpenDelegateMarker {
    return StatsDatabaseOpenDelegate(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only these three tables are observed, with no shadow tables and no views mapped.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Event", "SubEvent",
        "IapEvent")
  }

  public override fun clearAllTables() {
    // Deletes the rows of all three tables. The first argument is false.
    super.performClear(false, "Event", "SubEvent", "IapEvent")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Each DAO holder maps to an empty list, so no type converters have to be supplied for it.
    _typeConvertersMap.put(EventDaoHolder::class, emptyList())
    _typeConvertersMap.put(IapEventDaoHolder::class, emptyList())
    _typeConvertersMap.put(SubEventDaoHolder::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * The empty set means the database asks for no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns an empty list, so no auto migrations are generated and any schema change has to come
   * from migrations supplied elsewhere.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }
}
