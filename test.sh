rm -rf plugins
out=$(printf 'server {"text":"Steve fell"}\nplayer {"text":"Alex fell"}\n' | mvn -q compile exec:java | grep fell)
[ "$out" = 'lobby: "Steve fell"
survival: "Steve fell"' ] && [ -f plugins/bStats/config.txt ] && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }
