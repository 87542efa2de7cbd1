package unnamed;

// empty marker
public interface EmptyMarker {
}
