/*
 * Eager singleton listing the built-in sources in a fixed order. The constructor registers each
 * top-level source and group, attaches each group's members through addChild, then sets
 * initialized. stream exposes only the top-level list, while findByName also searches each entry's
 * direct children, matching on getId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Registration order is the order stream yields. Groups are registered themselves, but their
 * children are only attached to them, so stream returns top-level entries only.
 */
public class BuiltinRegistry {
  /**
   * Registration order here is the order that stream and findByName see. A group is registered
   * before its children are attached, which works because findByName reads getChildren at lookup
   * time.
   */
  private BuiltinRegistry() {
    register(HomeSource.getInstance());

    final LibraryGroup libraryGroup = LibraryGroup.getInstance();
    register(libraryGroup);
    libraryGroup.addChild(LibraryIndexSource.getInstance());
    libraryGroup.addChild(LibraryArchiveSource.getInstance());
    libraryGroup.addChild(LibraryCatalogSource.getInstance());
    libraryGroup.addChild(LibraryShelfSource.getInstance());
    libraryGroup.addChild(LibraryStackSource.getInstance());

    register(CollectionSource.getInstance());
    register(ArchiveSource.getInstance());
    register(RepositorySource.getInstance());
    register(DepotSource.getInstance());
    register(VaultSource.getInstance());
    register(StoreSource.getInstance());
    register(PoolSource.getInstance());
    register(BankSource.getInstance());
    register(CabinetSource.getInstance());
    register(FolderSource.getInstance());

    final PresetGroup presetGroup = PresetGroup.getInstance();
    register(presetGroup);
    presetGroup.addChild(DrarovanPresets.getInstance());
    presetGroup.addChild(PresetCompanionSource.getInstance());

    final PackageGroup packageGroup = PackageGroup.getInstance();
    register(packageGroup);
    packageGroup.addChild(PackageMainSource.getInstance());
    packageGroup.addChild(PackageExtraSource.getInstance());

    register(AlbumSource.getInstance());
    register(AnthologySource.getInstance());

    final BundleGroup bundleGroup = BundleGroup.getInstance();
    register(bundleGroup);
    bundleGroup.addChild(BundleHeadSource.getInstance());
    bundleGroup.addChild(BundleBodySource.getInstance());
    bundleGroup.addChild(BundleTailSource.getInstance());

    register(ShelfSource.getInstance());
    register(IndexSource.getInstance());
    register(RegistrySource.getInstance());
    register(TailSource.getInstance());

    initialized = true;
  }

  public static BuiltinRegistry getInstance() {
    return INSTANCE;
  }

  public Stream stream() {
    return entries.stream();
  }

  private void register(final BuiltinSource source) {
    // During construction initialized is still false and this check passes; afterwards it passes
    // only when AssertMode.isEnabled() is true.
    assert AssertHelper.check(initialized? AssertMode.isEnabled() : true);
    assert AssertHelper.check(source != null);
    // Duplicates are rejected only when assertions are on; with them off, a repeated source would
    // be appended again.
    assert AssertHelper.check(!entries.contains(source));
    entries.add(source);
  }

  /**
   * Yields the first match in registration order, checking an entry before its children, and
   * returns null when nothing matches.
   */
  BuiltinSource findByName(final String name) {
    assert AssertHelper.check(AssertMode.getMode() == null || AssertMode.isEnabled());
    // searches the top-level entries and their direct children
    return (BuiltinSource) entries.stream().
        flatMap(source -> Stream.concat(Stream.of(source), source.getChildren().stream())).
        filter(source -> source.getId().equals(name)).
        findFirst().orElse(null);
  }

  /**
   * Holds 21 top-level entries after construction, one more than the initial capacity, so the list
   * grows once.
   */
  private final List<BuiltinSource> entries = new ArrayList<>(20);
  private boolean initialized;
  private static final BuiltinRegistry INSTANCE = new BuiltinRegistry();
}
