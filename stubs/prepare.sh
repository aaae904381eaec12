#!/usr/bin/env bash
# Prepares this machine for the program and its tests, and may run again: MariaDB with the nrvp,
# bigdata and farm databases and their schema, a one-node Redis cluster on port 7000 holding all
# slots, and the address service stand-in (AddressServer.java) on port 8089.
set -eu
cd "$(dirname "$0")/.."
export PATH="$PATH:/usr/sbin"

install() { apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "$@"; }
command -v mariadbd >/dev/null || install mariadb-server
command -v redis-server >/dev/null || install redis-server

sql() { mariadb -uroot -h127.0.0.1 "$@"; }
if ! sql -e 'SELECT 1' >/dev/null 2>&1; then
    start-stop-daemon --start --oknodo --background --exec "$(command -v mariadbd)"
    for _ in $(seq 60); do sql -e 'SELECT 1' >/dev/null 2>&1 && break; sleep 1; done
fi
for db in nrvp bigdata farm; do
    sql -e "CREATE DATABASE IF NOT EXISTS $db"
    sql "$db" < src/main/resources/schema.sql
done

if ! redis-cli -p 7000 ping >/dev/null 2>&1; then
    mkdir -p /tmp/redis-cluster-7000
    redis-server --port 7000 --bind 127.0.0.1 --cluster-enabled yes --cluster-announce-ip 127.0.0.1 \
        --dir /tmp/redis-cluster-7000 --save "" --appendonly no --daemonize yes --logfile redis.log
    for _ in $(seq 30); do redis-cli -p 7000 ping >/dev/null 2>&1 && break; sleep 1; done
fi
redis-cli -p 7000 cluster info | grep -q 'cluster_slots_assigned:16384' || redis-cli -p 7000 cluster addslots $(seq 0 16383) >/dev/null
for _ in $(seq 30); do redis-cli -p 7000 cluster info | grep -q 'cluster_state:ok' && break; sleep 1; done

if ! (exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null; then
    nohup java stubs/AddressServer.java 8089 >/tmp/address-server.log 2>&1 &
    for _ in $(seq 60); do (exec 3<>/dev/tcp/127.0.0.1/8089) 2>/dev/null && break; sleep 1; done
fi
echo "machine prepared"
